-- The location database that DatabaseContext copies from the assets (src/main/assets/databases/db.sqlite):
-- the tables and columns of services/database/{Province,District,SubDistrict} (requery entities), a few
-- Thai provinces with some of their districts and sub-districts (names, official codes, postal codes,
-- approximate centre points). Bangkok is province 1 and its districts keep ids 1 to 50, as
-- ChooseLocationActivity's labels expect (no "อ." / "ต." prefix, "แขวง" for Bangkok's sub-districts);
-- province ids follow flow/location/ProvinceModel. user_version 1 is the version DatabaseContext opens
-- with, so requery neither creates nor drops tables.
-- Make it:  rm -f src/main/assets/databases/db.sqlite && sqlite3 src/main/assets/databases/db.sqlite < build/locations.sql
PRAGMA user_version = 1;
PRAGMA journal_mode = DELETE;

CREATE TABLE provinces (id integer primary key, name_en varchar(255), name_th varchar(255), code varchar(255));
CREATE TABLE districts (id integer primary key, name_en varchar(255), name_th varchar(255), code varchar(255),
  province_id integer references provinces (id));
CREATE TABLE subdistricts (id integer primary key, name_en varchar(255), name_th varchar(255),
  district_id integer references districts (id), zip_code varchar(255), code varchar(255),
  latitude double not null, longitude double not null);

INSERT INTO provinces VALUES
  (1,  'Bangkok',    'กรุงเทพมหานคร', '10'),
  (2,  'Krabi',      'กระบี่',         '81'),
  (14, 'Chiang Mai', 'เชียงใหม่',      '50');

INSERT INTO districts VALUES
  (1,  'Phra Nakhon',       'พระนคร',         '1001', 1),
  (7,  'Pathum Wan',        'ปทุมวัน',         '1007', 1),
  (51, 'Mueang Krabi',      'เมืองกระบี่',      '8101', 2),
  (52, 'Mueang Chiang Mai', 'เมืองเชียงใหม่',   '5001', 14);

INSERT INTO subdistricts VALUES
  (1,  'Phra Borom Maha Ratchawang', 'พระบรมมหาราชวัง', 1,  '10200', '100101', 13.7500, 100.4913),
  (2,  'Wang Burapha Phirom',        'วังบูรพาภิรมย์',    1,  '10200', '100102', 13.7440, 100.4990),
  (3,  'Rong Mueang',                'รองเมือง',        7,  '10330', '100701', 13.7450, 100.5190),
  (4,  'Wang Mai',                   'วังใหม่',          7,  '10330', '100702', 13.7400, 100.5290),
  (5,  'Pathum Wan',                 'ปทุมวัน',          7,  '10330', '100703', 13.7460, 100.5350),
  (6,  'Lumphini',                   'ลุมพินี',          7,  '10330', '100704', 13.7380, 100.5450),
  (7,  'Pak Nam',                    'ปากน้ำ',          51, '81000', NULL,     8.0680,  98.9130),
  (8,  'Ao Nang',                    'อ่าวนาง',         51, '81180', NULL,     8.0330,  98.8230),
  (9,  'Si Phum',                    'ศรีภูมิ',          52, '50200', '500101', 18.7920, 98.9880),
  (10, 'Phra Sing',                  'พระสิงห์',         52, '50200', '500102', 18.7860, 98.9820),
  (11, 'Chang Moi',                  'ช้างม่อย',         52, '50300', '500104', 18.7930, 99.0000),
  (12, 'Suthep',                     'สุเทพ',           52, '50200', '500108', 18.8000, 98.9500);
